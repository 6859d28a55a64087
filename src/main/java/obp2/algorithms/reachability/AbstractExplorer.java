package obp2.algorithms.reachability;

import obp2.core.IConfiguration;
import obp2.core.IStateSpaceManager;
import obp2.events.Announcer;
import obp2.runtime.core.ITransitionRelation;

public abstract class AbstractExplorer<C extends IConfiguration, A> {

	protected final ITransitionRelation<C, A> runtime;
	protected final IStateSpaceManager<C> stateSpaceManager;
	protected final Announcer announcer = new Announcer();

	/**
	 * Only stores its arguments: a subclass's queue is not built yet, so nothing is scheduled here.
	 */
	public AbstractExplorer(ITransitionRelation<C, A> runtime, IStateSpaceManager<C> stateSpaceManager) {
		this.runtime = runtime;
		this.stateSpaceManager = stateSpaceManager;
	}

	public Announcer getAnnouncer() {
		return announcer;
	}

	public abstract boolean atEnd();

	public abstract C nextConfiguration();

	public abstract void schedule(C configuration);

	public abstract void explorationStep();

	/**
	 * Seeds the initial configurations through add, so duplicates among them are stored once, then
	 * steps until atEnd holds.
	 */
	public void explore() {
		for (C configuration : runtime.initialConfigurations()) {
			add(configuration);
		}
		while (!atEnd()) {
			explorationStep();
		}
	}

	/**
	 * Every target of every fireable transition goes through add, so targets already known are not
	 * scheduled again.
	 */
	protected void fire(C source) {
		for (A transition : runtime.fireableTransitionsFrom(source)) {
			for (C target : runtime.fireOneTransition(source, transition)) {
				add(target);
			}
		}
	}

	/**
	 * Stores and schedules a configuration the state space manager does not know yet.
	 */
	protected void add(C configuration) {
		// Checking before put keeps each configuration scheduled at most once.
		if (stateSpaceManager.get(configuration) == null) {
			stateSpaceManager.put(configuration);
			schedule(configuration);
		}
	}

}
