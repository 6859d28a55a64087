package obp2.core;

/**
 * Remembers the configurations already reached; get answers by equality.
 */
public interface IStateSpaceManager<C extends IConfiguration> {

	/**
	 * The known configuration equal to the given one, or null.
	 */
	C get(C configuration);

	C put(C configuration);

	int size();

}
