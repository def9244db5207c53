package config

/** The SDK's remote config (index 20); its callers read no member of it. */
class ConfigServiceImpl : ConfigService
