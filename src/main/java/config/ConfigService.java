package config;

/**
 * The SDK's remote config (ConfigServiceLocator, index 20).
 */
public interface ConfigService {
}
