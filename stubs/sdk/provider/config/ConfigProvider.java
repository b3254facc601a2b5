package sdk.provider.config;

/**
 * Stand-in for the outside config-provider SDK's interface (not served): a provider that the SDK
 * initialises and that answers with its configuration text.
 */
public interface ConfigProvider {

    String init();
}
