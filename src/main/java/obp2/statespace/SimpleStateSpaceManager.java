/*
 * Answers each state space manager call by passing it unchanged to its configuration storage, so
 * lookups, inserts and counts follow that storage's equality and counting.
 */
package obp2.statespace;

import obp2.core.IConfiguration;
import obp2.core.IStateSpaceManager;

public class SimpleStateSpaceManager<C extends IConfiguration, A, T> implements IStateSpaceManager<C> {

	protected IConfigurationStorage<C> configurationStorage;

	@Override
	public C get(C configuration) {
		return configurationStorage.get(configuration);
	}

	@Override
	public C put(C configuration) {
		return configurationStorage.put(configuration);
	}

	@Override
	public int size() {
		return configurationStorage.size();
	}

}
