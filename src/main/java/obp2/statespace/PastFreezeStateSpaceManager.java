/*
 * Keeps visited configurations in a ClusteredSet split by cluster index. A whole cluster can be
 * dropped while its count is kept, so size() reports stored plus dropped configurations.
 */
package obp2.statespace;

import java.util.function.Function;

import obp2.core.IConfiguration;
import obp2.storage.ClusteredSet;

public class PastFreezeStateSpaceManager<C extends IConfiguration, A> extends
		SimpleStateSpaceManager<C, A, Object> {

	int zappedConfigurations = 0;
	
	public PastFreezeStateSpaceManager(int nbClusters, Function<C, Integer> clusterIndexGetter) {
		this.configurationStorage = ClusteredSet.createSet(nbClusters, clusterIndexGetter); 
	}

	@Override
	public int size() {
		return zappedConfigurations + configurationStorage.size();
	}

	public void clear(int index) {
		// The count is taken before removal, because afterwards size(index) returns 0.
		zappedConfigurations += size(index);
		((ClusteredSet<C>) this.configurationStorage).remove(index);
	}

	public long size(int index) {
		return ((ClusteredSet<C>) this.configurationStorage).size(index);
	}
	
}
