/*
 * Stores each cluster's set in a hash map keyed by a UniversalHashedInt that wraps the cluster ID,
 * for cluster counts too large for an array.
 */
package obp2.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import obp2.core.IConfiguration;

import plug.utils.hash.UniversalHashedInt;

public class HashedClusteredSet<C extends IConfiguration> extends ClusteredSet<C> {

	Map<UniversalHashedInt, Set<C>> contextMap;

	HashedClusteredSet(int size, Function<C, Integer> clusterIndexGetter) {
		super(size, clusterIndexGetter);
		Random random = new Random();
		// These hashing parameters are static fields, so each construction redraws a and b in
		// 1..104711 for every UniversalHashedInt in the program.
		UniversalHashedInt.a = random.nextInt(104711) + 1;
		UniversalHashedInt.b = random.nextInt(104711) + 1;
		UniversalHashedInt.p = 104711;
		UniversalHashedInt.m = 1<<16;

		this.contextMap = new HashMap<UniversalHashedInt, Set<C>>(UniversalHashedInt.m);
	}

	@Override
	protected Set<C> internalGet(int clusterID) {
		// Each lookup builds a new key from the ID, so retrieval depends on how UniversalHashedInt
		// keys compare as map keys.
		UniversalHashedInt key = new UniversalHashedInt(clusterID);
		return this.contextMap.get(key);
	}

	@Override
	protected void setMap(int clusterID, Set<C> map) {
		UniversalHashedInt key = new UniversalHashedInt(clusterID);
		this.contextMap.put(key, map);
	}

	@Override
	public void remove(int clusterID) {
		UniversalHashedInt key = new UniversalHashedInt(clusterID);
		// Stores null instead of removing the key, and internalGet then returns null, the same as
		// for an absent cluster.
		this.contextMap.put(key, null);
	}

}
