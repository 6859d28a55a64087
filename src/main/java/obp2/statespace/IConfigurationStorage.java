package obp2.statespace;

import java.util.Collection;

public interface IConfigurationStorage<C> {

	/**
	 * The stored element equal to the given one, or null.
	 */
	C get(C element);

	C put(C element);

	int size();

	Collection<C> getConfigurations();

}
