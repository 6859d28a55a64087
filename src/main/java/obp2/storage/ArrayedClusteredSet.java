/*
 * Stores each cluster's set in an array slot indexed directly by cluster ID, so IDs must lie in
 * 0..size-1.
 */
package obp2.storage;

import java.util.Set;
import java.util.function.Function;

import obp2.core.IConfiguration;

public class ArrayedClusteredSet<C extends IConfiguration> extends ClusteredSet<C> {

	Set<C>[] contextMap ;
	
	@SuppressWarnings("unchecked")
	ArrayedClusteredSet(int size, Function<C, Integer> clusterIndexGetter) {
		super(size, clusterIndexGetter);
		this.contextMap = new Set[size];
	}

	@Override
	protected Set<C> internalGet(int clusterID) {
		return contextMap[clusterID];
	}

	@Override
	protected void setMap(int clusterID, Set<C> map) {
		contextMap[clusterID] = map;
	}

	@Override
	public void remove(int clusterID) {
		// A null slot reads as empty, and a later put into this cluster starts a fresh set.
		contextMap[clusterID] = null;
	}

}
