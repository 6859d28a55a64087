package obp2.runtime.core;

import java.util.Collection;

/**
 * The model to explore, handed in by the library's caller.
 */
public interface ITransitionRelation<C, A> {

	Collection<C> initialConfigurations();

	Collection<A> fireableTransitionsFrom(C source);

	/**
	 * One transition may yield several target configurations, or none.
	 */
	Collection<C> fireOneTransition(C source, A transition);

}
