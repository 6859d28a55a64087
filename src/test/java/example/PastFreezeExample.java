/*
 * Runs a small clustered model through the past-freeze explorer and state space manager, printing
 * each closed configuration and then how many remain per round. A configuration's round serves as
 * its cluster index for both the manager and the explorer. main builds the model from two
 * command-line numbers, subscribes a printer to the explorer's announcer before exploring so no
 * event is missed, explores, then reports totals.
 */
package example;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import obp2.core.IConfiguration;
import obp2.events.CloseConfigurationEvent;
import obp2.explorer.PastFreezeExplorer;
import obp2.runtime.core.ITransitionRelation;
import obp2.statespace.PastFreezeStateSpaceManager;

/**
 * Explores a tiny model of ROUNDS rounds, each a cycle over VALUES values, cluster by cluster.
 * Usage: PastFreezeExample ROUNDS VALUES
 */
public class PastFreezeExample {

	public static class Configuration implements IConfiguration {
		public final int round;
		public final int value;

		public Configuration(int round, int value) {
			this.round = round;
			this.value = value;
		}

		/**
		 * The cluster index of a configuration.
		 */
		public int getRound() {
			return round;
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof Configuration && ((Configuration) other).round == round
					&& ((Configuration) other).value == value;
		}

		@Override
		public int hashCode() {
			// Equal round and value give equal hashes, as equals requires; for example (1, 2)
			// hashes to 31 + 2 = 33.
			return 31 * round + value;
		}

		@Override
		public String toString() {
			return "(" + round + ", " + value + ")";
		}
	}

	/**
	 * "turn" moves to the next value of the round's cycle, "next" to the next round.
	 */
	public static class Model implements ITransitionRelation<Configuration, String> {
		final int rounds;
		final int values;

		public Model(int rounds, int values) {
			this.rounds = rounds;
			this.values = values;
		}

		@Override
		public Collection<Configuration> initialConfigurations() {
			return List.of(new Configuration(0, 0));
		}

		@Override
		public Collection<String> fireableTransitionsFrom(Configuration source) {
			List<String> transitions = new ArrayList<>();
			transitions.add("turn");
			// Only rounds below the last offer "next": with 3 rounds, configurations of round 2
			// can only turn within their cycle.
			if (source.round + 1 < rounds) {
				transitions.add("next");
			}
			return transitions;
		}

		@Override
		public Collection<Configuration> fireOneTransition(Configuration source, String transition) {
			if (transition.equals("turn")) {
				// Wraps modulo values, so with 4 values (0, 3) turns to (0, 0) and the cycle
				// closes.
				return List.of(new Configuration(source.round, (source.value + 1) % values));
			}
			// Any label other than "turn" keeps the value and advances the round, e.g. (0, 2)
			// becomes (1, 2).
			return List.of(new Configuration(source.round + 1, source.value));
		}
	}

	public static void main(String[] args) {
		int rounds = Integer.parseInt(args[0]);
		Model model = new Model(rounds, Integer.parseInt(args[1]));
		// The first argument sets both the model's round count and the manager's cluster count, so
		// every reachable round has a cluster.
		PastFreezeStateSpaceManager<Configuration, String> manager = new PastFreezeStateSpaceManager<>(rounds, Configuration::getRound);
		PastFreezeExplorer<Configuration, String> explorer = new PastFreezeExplorer<>(model, manager, Configuration::getRound);
		explorer.getAnnouncer().subscribe(event ->
				System.out.println("closed " + ((CloseConfigurationEvent) event).getConfiguration()));
		explorer.explore();
		System.out.println(manager.size() + " configurations");
		for (int round = 0; round < rounds; round++) {
			System.out.println("round " + round + " still holds " + manager.size(round));
		}
	}

}
