package obp2.statespace;

import java.util.Collection;

/**
 * Stores configurations; get finds them by equality, not identity.
 */
public interface IConfigurationStorage<C> {

	/**
	 * An element equal to the given one when such an element is stored, else null.
	 */
	C get(C element);

	C put(C element);

	int size();

	Collection<C> getConfigurations();

}
