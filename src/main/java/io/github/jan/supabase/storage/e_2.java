/*
 * A request callback bound to one FlowProducer. On invoke it passes the producer and the request
 * builder to FlowExtensionKt.j when kind is 0, and to FlowExtensionKt.d otherwise.
 */
package io.github.jan.supabase.storage;

import functions.EventHandler;

import io.ktor.client.request.HttpRequestBuilder;

import producer.FlowProducer;

public final class e_2 implements EventHandler {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;
    public final FlowProducer producer;

    public e_2(FlowProducer flowProducer, int kind) {
        this.kind = kind;
        this.producer = flowProducer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The same producer instance goes to every call, so state it keeps carries across
                // invocations.
                return FlowExtensionKt.j(this.producer, (HttpRequestBuilder) obj);
            default:
                return FlowExtensionKt.d(this.producer, (HttpRequestBuilder) obj);
        }
    }
}
