package obp2.core;

/**
 * A configuration (state) of a model; models implement equals and hashCode.
 */
public interface IConfiguration {
}
