/*
 * Explores configurations cluster by cluster, in ascending cluster-index order, and drops each
 * cluster's stored configurations once exploration moves past it. explorationStep takes the lowest
 * scheduled configuration and clears the previous cluster if the index has changed. It then fires
 * the configuration and announces that it is closed.
 */
package obp2.explorer;

import java.util.PriorityQueue;
import java.util.Queue;
import java.util.function.Function;

import obp2.algorithms.reachability.AbstractExplorer;
import obp2.core.IConfiguration;
import obp2.core.IStateSpaceManager;
import obp2.events.CloseConfigurationEvent;
import obp2.runtime.core.ITransitionRelation;
import obp2.statespace.PastFreezeStateSpaceManager;

public class PastFreezeExplorer<C extends IConfiguration, A>
		extends AbstractExplorer<C, A> {

	protected final Function<C, Integer> clusterIndexGetter;
	/**
	 * Configurations with the same cluster index come out in no set order.
	 */
	protected final Queue<C> toSee = new PriorityQueue<>(50, this::compareConfigurations);
	
	protected int currentClusterID = 0;
	protected int zappedConfigurations = 0;
	
	public PastFreezeExplorer(ITransitionRelation runtime,
			IStateSpaceManager stateSpaceManager,
			Function<C, Integer> clusterIndexGetter) {
		super(runtime, stateSpaceManager);
		this.clusterIndexGetter = clusterIndexGetter;
	}
	
	public boolean atEnd(){
		return toSee.isEmpty();
	}
	
	public C nextConfiguration(){
		return toSee.remove();
	}
	
	public void schedule(C conf){
		this.toSee.add(conf);
	}
	
	public void explorationStep(){
		C source = this.nextConfiguration();
		int clusterID = clusterIndexGetter.apply(source);
		// Example: with clusters 0, 0, 1 queued, taking the cluster-1 configuration adds cluster
		// 0's stored count to zappedConfigurations and then clears cluster 0. The manager must be
		// a PastFreezeStateSpaceManager, or the cast fails.
		if (currentClusterID != clusterID) {
			//We have a new Cluster, time to zap
			zappedConfigurations += ((PastFreezeStateSpaceManager) this.stateSpaceManager).size(currentClusterID);
			((PastFreezeStateSpaceManager) this.stateSpaceManager).clear(currentClusterID);
			currentClusterID = clusterID;
		}
		this.fire(source);
		this.announcer.announce(new CloseConfigurationEvent(this,source));
	}
	
	int compareConfigurations(C o1, C o2) {
	    return clusterIndexGetter.apply(o1) - clusterIndexGetter.apply(o2);
	}
	
}
