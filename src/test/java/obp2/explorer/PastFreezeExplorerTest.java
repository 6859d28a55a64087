/*
 * Checks that exploring 3 rounds of 4 values reaches, closes and counts all 12 configurations
 * while only the last round's 4 stay held.
 */
package obp2.explorer;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import example.PastFreezeExample.Configuration;
import example.PastFreezeExample.Model;
import obp2.statespace.PastFreezeStateSpaceManager;

public class PastFreezeExplorerTest {

	@Test
	public void exploresEveryRoundAndFreesTheFinishedOnes() {
		PastFreezeStateSpaceManager<Configuration, String> manager = new PastFreezeStateSpaceManager<>(3, Configuration::getRound);
		PastFreezeExplorer<Configuration, String> explorer = new PastFreezeExplorer<>(new Model(3, 4), manager, Configuration::getRound);
		List<Object> closed = new ArrayList<>();
		explorer.getAnnouncer().subscribe(closed::add);
		explorer.explore();

		assertEquals(12, closed.size());
		assertEquals(12, manager.size());
		// Rounds 0 and 1, with 4 configurations each, account for the 8 dropped ones, yet
		// manager.size() above still reports 12.
		assertEquals(8, explorer.zappedConfigurations);
		assertEquals(0, manager.size(0));
		assertEquals(0, manager.size(1));
		assertEquals(4, manager.size(2));
	}

}
