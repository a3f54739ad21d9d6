/*
 * Stand-in for Firebase's analytics connector registrar, which is not served. Only the member that
 * AppConfig calls is here.
 */
package com.google.firebase.analytics.connector.internal;

import container.ComponentRegistry;

public final class AnalyticsConnectorRegistrar {

    public static Object _lambda$getComponents$0(ComponentRegistry componentRegistry) {
        return new Connector(componentRegistry);
    }

    /**
     * The analytics connector, made for the registry that it is given.
     */
    public static final class Connector {

        public final ComponentRegistry registry;

        Connector(ComponentRegistry registry) {
            this.registry = registry;
        }
    }
}
