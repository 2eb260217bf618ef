package com.calbelor.analytics

/**
 * An event that one of the Analytics classes knows how to send.
 */
abstract class AnalyticsEvent
