/*
 * A stateless one-argument callback whose kind selects one of thirty static helpers. The helpers
 * span the storage module (resumable upload option helpers, Storage and ResumableClient defaults,
 * resumable client map entries) and Ktor client setup (client config, engine factory, OkHttp
 * config and engine, and plugins for body progress, default request, double receive, call
 * validation, plain text, redirect, lifecycle, retry, timeout, user agent and content
 * negotiation). Each case casts the argument to its own expected type, so callers must pair every
 * kind with a matching object.
 */
package io.github.jan.supabase.storage;

import engineclient.EngineClient;
import engineclient.EngineClientBuilder;

import functions.EventHandler;

import io.github.jan.supabase.storage.resumable.ResumableClient;
import io.github.jan.supabase.storage.resumable.ResumableClientImpl;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpRedirectKt;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.UserAgentConfig;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.URLBuilder;

import java.util.Map;

public final class h_2 implements EventHandler {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 6 call into the storage module and kinds 7 onward call into Ktor client
        // classes. For example, kind 6 expects a Map.Entry and kind 14 an EngineClient, so
        // renumbering a case breaks any creator that passes the old number.
        switch (this.kind) {
            case 0:
                return ResumableUtilsKt.b((UploadOptionBuilder) obj);
            case 1:
                return ResumableUtilsKt.a((UploadOptionBuilder) obj);
            case 2:
                return Storage.DefaultImpls.b((BucketBuilder) obj);
            case 3:
                return Storage.DefaultImpls.a((BucketBuilder) obj);
            case 4:
                return ResumableClient.DefaultImpls.b((UploadOptionBuilder) obj);
            case 5:
                return ResumableClient.DefaultImpls.a((UploadOptionBuilder) obj);
            case 6:
                return ResumableClientImpl.b((Map.Entry) obj);
            case 7:
                return HttpClient.h((HttpClient) obj);
            case 8:
                // Kinds 8 and 19 pass the argument without a cast, so this switch accepts any
                // object for those kinds.
                return HttpClientConfig.f(obj);
            case 9:
                return HttpClientConfig.a((HttpClientEngineConfig) obj);
            case 10:
                return HttpClientJvmKt.a((HttpClientConfig) obj);
            case 11:
                return HttpClientKt.b((HttpClientConfig) obj);
            case 12:
                return HttpClientEngineFactory.DefaultImpls.a((HttpClientEngineConfig) obj);
            case 13:
                return OkHttpConfig.c((EngineClientBuilder) obj);
            case 14:
                return OkHttpEngine.y((EngineClient) obj);
            case 15:
                return BodyProgressKt.a((ClientPluginBuilder) obj);
            case 16:
                // The only case that takes a URLBuilder.
                return DefaultRequest.DefaultRequestBuilder.a((URLBuilder) obj);
            case 17:
                return DoubleReceivePluginKt.a((ClientPluginBuilder) obj);
            case 18:
                return HttpCallValidatorKt.a((ClientPluginBuilder) obj);
            case 19:
                return HttpClientPlugin.DefaultImpls.a(obj);
            case 20:
                return HttpPlainTextKt.a((ClientPluginBuilder) obj);
            case 21:
                return HttpRedirectKt.a((ClientPluginBuilder) obj);
            case 22:
                return HttpRequestLifecycleKt.c((ClientPluginBuilder) obj);
            case 23:
                return HttpRequestRetryKt.a((ClientPluginBuilder) obj);
            case 24:
                return HttpTimeoutKt.a((ClientPluginBuilder) obj);
            case 25:
                // Kinds 25 and 27 take a UserAgentConfig while 26 takes a ClientPluginBuilder, so
                // the three user agent cases are not interchangeable.
                return UserAgentKt.a((UserAgentConfig) obj);
            case 26:
                return UserAgentKt.c((ClientPluginBuilder) obj);
            case 27:
                return UserAgentKt.b((UserAgentConfig) obj);
            case 28:
                // The only case that takes a converter registration.
                return ContentNegotiationKt.b((ContentNegotiationConfig.ConverterRegistration) obj);
            default:
                // Kind 29, and any value outside 0 to 28, ends here and casts the argument to
                // ClientPluginBuilder.
                return ContentNegotiationKt.a((ClientPluginBuilder) obj);
        }
    }
}
