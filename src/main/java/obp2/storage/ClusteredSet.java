/*
 * Groups configurations into one set per cluster index, each created on its first put, so a whole
 * cluster can be counted or removed at once. Subclasses decide only how a cluster ID maps to its
 * set. Lookup, insertion, counting and collection are shared here.
 */
package obp2.storage;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import obp2.core.IConfiguration;
import obp2.statespace.IConfigurationStorage;

public abstract class ClusteredSet<C extends IConfiguration> implements IConfigurationStorage<C> {

	int nbClusters;
	Function<C, Integer> clusterIndexGetter;
	
	public static <C extends IConfiguration> ClusteredSet<C> createSet(int size, Function<C, Integer> clusterIndexGetter) {
		// Fewer than 65536 clusters use a plain array, and larger counts use a hash map keyed by
		// cluster ID.
		if (size < 1 << 16) {
			return new ArrayedClusteredSet<C>(size, clusterIndexGetter); 
		}else{
			return new HashedClusteredSet<C>(size, clusterIndexGetter);
		}
	}

	ClusteredSet(int size, Function<C, Integer> clusterIndexGetter) {
		this.nbClusters = size;
		this.clusterIndexGetter = clusterIndexGetter;
	}

	public boolean contains(C element) {
		int clusterID = clusterIndexGetter.apply(element);
		Set<C> map = internalGet(clusterID);
		// A cluster that is absent or was removed holds nothing.
		if (map == null) {
			return false;
		}
		return map.contains(element);
	}

	@Override
	public C get(C element) {
		// Returns the argument itself, not the equal instance already stored.
		return contains(element) ? element : null;
	}

	@Override
	public C put(C element) {
		int clusterID = clusterIndexGetter.apply(element);
		Set<C> map = internalGet(clusterID);
		if (map == null) {
			map = new HashSet<C>();
			setMap(clusterID, map);
		}
		map.add(element);
		return element;
	}

	abstract Set<C> internalGet(int clusterID);

	abstract void setMap(int clusterID, Set<C> map);

	@Override
	public int size() {
		int count = 0;
		// Visits cluster IDs 0..nbClusters-1, so cost grows with the cluster count, not the stored
		// elements.
		for (int i = 0; i < nbClusters; i++) {
			count += this.size(i);
		}
		return count;
	}

	public long size(int clusterID) {
		Set<C> map = internalGet(clusterID);
		return map == null ? 0 : map.size();
	}

	public abstract void remove(int clusterID);

	@Override
	public Collection<C> getConfigurations() {
		// Copies every cluster into a new set, so changes to the result do not touch storage.
		Set<C> result = new HashSet<>();
		for (int i = 0; i < nbClusters; i++) {
			Set<C> data = internalGet(i);
			if (data != null) {
				result.addAll(data);
			}
		}
		return result;
	}

}
