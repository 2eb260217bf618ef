package cyvatix.common.statistics.api
