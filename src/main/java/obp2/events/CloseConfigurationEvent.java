package obp2.events;

import java.util.EventObject;

import obp2.core.IConfiguration;

/**
 * Announced by an explorer once it has fired all transitions of a configuration.
 */
public class CloseConfigurationEvent extends EventObject {

	protected final IConfiguration configuration;

	/**
	 * EventObject rejects a null source, so the announcing explorer must be passed non-null.
	 */
	public CloseConfigurationEvent(Object explorer, IConfiguration configuration) {
		super(explorer);
		this.configuration = configuration;
	}

	public IConfiguration getConfiguration() {
		return configuration;
	}

}
