/*
 * Lets one object stand for many different zero-argument actions by storing a value and a numeric
 * selector. invoke picks a branch by kind, casts source to the type that branch expects, and
 * returns that branch's result. Most branches forward to a single library call. Branch 5 collects
 * class-path roots from directories and jar manifests, branch 24 registers a lifecycle observer,
 * and the fallback builds a SQLite helper. If kind and the source's type do not match, the cast
 * throws a ClassCastException.
 */
package app.dispatch

import android.app.Service
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.fragment.app.H_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavDestinationImpl

import callbacks.NodeFactory

import coil3.ImageLoader
import coil3.decode.BitmapFactoryDecoder
import coil3.network.NetworkFetcher
import coil3.network.ktor3.KtorNetworkFetcher

import com.google.accompanist.drawablepainter.DrawablePainter

import core.ChannelHandle
import core.EmptyResult
import core.ValuePair

import database.AnalyticsOpenHelper

import handlers.DatabaseHook
import handlers.SwitchedLambda

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.cio.CIOHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.util.cio.FileChannelsKt

import java.io.File
import java.net.URI
import java.util.ArrayList
import java.util.Collections

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptorImpl

import observers.ComponentObserver
import observers.ObservedComponent

import org.koin.android.scope.ServiceExtKt
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt
import org.koin.core.scope.Scope

import painting.PainterBinding
import paths.FilePaths
import resources.ArchiveReader
import resources.ClassLoaderResources
import setup.DatabaseSetup
import text.TextMatching
import text.TextSearch

/* Shared function object: [kind] selects which body runs on [source] when invoked. */
class SwitchedInvoker(
    @JvmField val source: Any?,
    @JvmField val kind: Int,
) : NodeFactory {
    /**
     * Any kind outside 0..24, including a negative one, falls into the else branch, so source must
     * then be a DatabaseSetup.
     */
    override fun invoke(): Any? = kind.let {
        val k = source

        when (it) {
            // Kind 0 returns an iterator over the array, not the array itself.
            0 -> (k as Array<*>).iterator()
            1 -> PolymorphicSerializer.a(k as PolymorphicSerializer<*>)
            2 -> SerialDescriptorImpl.a(k as SerialDescriptorImpl)
            3 -> ShaderBrushSpan.a(k as ShaderBrushSpan)
            4 -> {
                val painter = k as DrawablePainter
                PainterBinding(painter)
            }
            5 -> {
                val resources = k as ClassLoaderResources
                val classLoader = resources.classLoader
                // Directory roots and jar archives are both paired with or opened over this one
                // fileStore.
                val fileStore = resources.fileStore

                // Directory roots on the class path.
                val directoryRoots = ArrayList<Any?>()
                // Collections.list copies the enumeration the loader returns for the empty
                // resource name so it can be looped. Only file-protocol URLs become roots; the
                // rest leave root null and are dropped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    var root: ValuePair? = null
                    // For example, file:/app/classes/ becomes a ValuePair of the store and
                    // /app/classes.
                    if (url.protocol == "file") {
                        root = ValuePair(fileStore, FilePaths.fromFile(File(url.toURI())))
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }

                // Jar roots, found through their manifests.
                val jarRoots = ArrayList<Any?>()
                // One URL is listed per manifest the loader finds. Duplicates are not removed
                // here, so a manifest seen twice opens its jar twice.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val text = url.toString()
                    var separator = -1
                    val root: ValuePair? =
                        if (TextMatching.startsWith(text, "jar:file:", false) &&
                            TextSearch.indexOf(text, "!", 0, 6).also { index -> separator = index } != -1
                        ) {
                            // Drop the leading "jar:" and everything from the "!" on.
                            val jarPath = FilePaths.fromFile(File(URI.create(text.substring(4, separator))))
                            // Example: jar:file:/libs/a.jar!/META-INF/MANIFEST.MF gives
                            // file:/libs/a.jar, which becomes /libs/a.jar. That path is opened as
                            // an archive, and its root is the shared
                            // ClassLoaderResources.rootPath.
                            val archive = ArchiveReader.openArchive(jarPath, fileStore, SwitchedLambda(5))
                            ValuePair(archive, ClassLoaderResources.rootPath)
                        } else {
                            // A URL without the jar:file: prefix, or one with no "!", yields no
                            // root and is skipped.
                            null
                        }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Directory roots are passed first and jar roots second. The result of
                // ListConcat.concat is what kind 5 returns.
                ListConcat.concat(directoryRoots, jarRoots)
            }
            6 -> LazyStaggeredGridItemProviderKt.a(k as State<*>)
            7 -> TextAnnotatedStringNode.d(k as TextAnnotatedStringNode)
            8 -> TextStringSimpleNode.a(k as TextStringSimpleNode)
            9 -> SnapshotStateObserver.b(k as SnapshotStateObserver)
            10 -> NavBackStackEntry.a(k as NavBackStackEntry)
            // Kind 11 is the only forwarding branch whose source is a plain String.
            11 -> NavDestinationImpl.b(k as String)
            12 -> ImageLoader.Builder.a(k as ImageLoader.Builder)
            13 -> BitmapFactoryDecoder.a(k as BitmapFactoryDecoder)
            14 -> NetworkFetcher.Factory.b(k as ImageLoader)
            15 -> KtorNetworkFetcher.c(k as HttpClient)
            16 -> ServiceExtKt.a(k as Service)
            // Kind 17 returns source unchanged, so the invoker acts as a constant supplier.
            17 -> k
            18 -> OkHttpEngineKt.c(k as OutgoingContent)
            19 -> CIOHeaders.b(k as CIOHeaders)
            20 -> FileChannelsKt.a(k as File)
            21 -> FileChannelsKt.b(k as ChannelHandle)
            22 -> ViewModelLazyKt.b(k as H_2)
            23 -> Scope.a(k as Scope)
            24 -> {
                val component = k as ObservedComponent
                // The observer receives the same component it is attached to. The branch then
                // returns the EmptyResult singleton instead of a value.
                component.lifecycle.addObserver(ComponentObserver(component))
                EmptyResult.INSTANCE
            }
            else -> {
                // Fallback for every remaining kind: the DatabaseSetup's context and hook fields
                // are cast to Context and DatabaseHook. A wrong type in either field throws here.
                val databaseSetup = k as DatabaseSetup
                val callback = io.sentry.android.replay.b_2(15)
                val context = databaseSetup.context as Context
                val hook = databaseSetup.hook as DatabaseHook
                // A new helper is built on every call and nothing caches it. Invoking twice gives
                // two helpers over the same database file name.
                val helper: SQLiteOpenHelper = AnalyticsOpenHelper(context, "example-analytics.db", callback, hook)
                // Disabling write-ahead logging before the helper is returned means the setting is
                // in place when the database is first opened.
                helper.setWriteAheadLoggingEnabled(false)
                helper
            }
        }
    }
}
