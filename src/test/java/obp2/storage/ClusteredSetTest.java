/*
 * Checks that createSet picks an arrayed set for few clusters and a hashed one for many, and that
 * both store, find, count and drop configurations by round cluster.
 */
package obp2.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;

import example.PastFreezeExample.Configuration;

public class ClusteredSetTest {

	@Test
	public void fewClustersAreArrayed() {
		ClusteredSet<Configuration> set = ClusteredSet.createSet(4, Configuration::getRound);
		assertTrue(set instanceof ArrayedClusteredSet);
		storesByCluster(set, 4);
	}

	@Test
	public void manyClustersAreHashed() {
		ClusteredSet<Configuration> set = ClusteredSet.createSet(1 << 17, Configuration::getRound);
		assertTrue(set instanceof HashedClusteredSet);
		storesByCluster(set, 1 << 17);
	}

	void storesByCluster(ClusteredSet<Configuration> set, int clusters) {
		Configuration first = new Configuration(0, 1);
		// Cluster clusters - 1 tests the top of the range, e.g. 131071 for 1 << 17.
		Configuration last = new Configuration(clusters - 1, 2);
		set.put(first);
		set.put(last);

		assertEquals(first, set.get(new Configuration(0, 1)));
		// Same cluster but another value, so lookup must compare whole configurations, not just
		// clusters.
		assertNull(set.get(new Configuration(0, 2)));
		assertEquals(2, set.size());
		assertEquals(1, set.size(0));
		assertEquals(1, set.size(clusters - 1));
		assertEquals(Set.of(first, last), set.getConfigurations());

		// Dropping cluster 0 must remove first from get and getConfigurations while keeping last.
		set.remove(0);
		assertEquals(0, set.size(0));
		assertNull(set.get(first));
		assertEquals(Set.of(last), set.getConfigurations());
	}

}
