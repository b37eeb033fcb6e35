/*
 * Public base class for service brokers, adding only a public constructor to
 * ServiceBroker.ServiceBrokerStub.
 */
package common.client;

import annotation.KeepForSdk;

@KeepForSdk
public abstract class AbstractServiceBroker extends ServiceBroker.ServiceBrokerStub {

    @KeepForSdk
    public AbstractServiceBroker() {
    }
}
