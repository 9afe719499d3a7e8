/*
 * Holds stateless static helpers shared across the app, with no state kept between calls. Several
 * throw NullPointerException when a flag is zero or a Kotlin null check fails. The PathBuilder
 * helpers either extend a builder the caller passes in or start a fresh one at a moveTo point, so
 * callers chain them to draw vector shapes. The rest wrap Compose modifiers and replace groups,
 * string concatenation, Koin factory registration, Ktor requests and responses, and
 * name-then-value JSON writing.
 */
package io.sentry

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.takeFrom
import java.io.IOException
import json.SchemeFlavor
import kotlin.jvm.internal.Intrinsics
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.dalvefen.data.mapBffError
import result.FailureResult
import result.ResultKt
import ui.ComposeAction

abstract class u1_2 {
    companion object {
        // Throws when the flag is zero, naming the missing value in the message.
        @JvmStatic
        fun A(i: Int, name: String) {
            if (i == 0) throw NullPointerException(androidx.compose.material3.b_2.o(name, " must not be null"))
        }

        /**
         * Draws four relative right-angle segments from the current point. For example, starting
         * at (0,0) with 2, 3, -2, -3 traces (2,0), (2,3), (0,3) and back to (0,0).
         */
        @JvmStatic
        fun B(
            builder: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float,
        ) {
            builder.horizontalLineToRelative(dx1)
            builder.verticalLineToRelative(dy1)
            builder.horizontalLineToRelative(dx2)
            builder.verticalLineToRelative(dy2)
        }

        /**
         * Codes 1 and 2 give false, 3 and 4 give true, and any other code throws.
         */
        @JvmStatic
        fun a(code: Int): Boolean = when (code) {
            1 -> false
            2 -> false
            3 -> true
            4 -> true
            else -> throw NullPointerException()
        }

        /**
         * Starts and ends a replace group with the same key and nothing between, then returns a
         * new ComposeAction(0).
         */
        @JvmStatic
        fun b(composer: Composer, key: Int): ComposeAction {
            composer.startReplaceGroup(key)
            composer.endReplaceGroup()
            return ComposeAction(0)
        }

        /**
         * Width and radius are taken as dp. The Long is reinterpreted as the packed ULong value of
         * the Color, not read as an ARGB int.
         */
        @JvmStatic
        fun c(
            cornerRadius: Float, base: Modifier, borderWidth: Float, borderColor: Long,
        ): Modifier = base.border(
            borderWidth.dp,
            Color(borderColor.toULong()),
            RoundedCornerShape(cornerRadius.dp),
        )

        @JvmStatic
        fun d(base: Modifier, cornerRadius: Float): Modifier =
            base.clip(RoundedCornerShape(cornerRadius.dp))

        /**
         * Returns a new builder whose current point ends at (moveTo + dx, moveY). For example,
         * (1,2) with a dx of 3 ends at (4,2).
         */
        @JvmStatic
        fun e(moveTo: Float, moveY: Float, dx: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(moveTo, moveY)
            builder.horizontalLineToRelative(dx)
            return builder
        }

        /**
         * Both moves only reposition, so nothing is drawn. For example, (1,1) moved by (2,3)
         * leaves the current point at (3,4).
         */
        @JvmStatic
        fun f(
            x: Float, y: Float, dx1: Float, dy1: Float,
        ): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(x, y)
            builder.moveToRelative(dx1, dy1)
            return builder
        }

        /**
         * The separator goes after the value, so (',', "a=", "1") gives "a=1,".
         */
        @JvmStatic
        fun g(sep: Char, prefix: String, value: String): String =
            StringBuilder(prefix).append(value).append(sep).toString()

        /**
         * For example, (5, "n=") gives "n=5".
         */
        @JvmStatic
        fun h(value: Int, prefix: String): String =
            StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun i(
            a: String, b: String, c: String, d: String, e: String,
        ): String = StringBuilder(a).append(b).append(c).append(d).append(e).toString()

        /**
         * Returns the builder unfinished so the caller can keep appending.
         */
        @JvmStatic
        fun j(value: Int, prefix: String, suffix: String): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)

        /**
         * For example, ("(", 1, ",", 2, ")") builds "(1,2)".
         */
        @JvmStatic
        fun k(
            a: String, intVal: Int, b: String, intVal2: Int, c: String,
        ): StringBuilder =
            StringBuilder(a).append(intVal).append(b).append(intVal2).append(c)

        /**
         * close() draws back to the start of the subpath before the nodes are returned, so the
         * path is treated as finished.
         */
        @JvmStatic
        fun l(builder: PathBuilder, dx: Float): List<PathNode> {
            builder.horizontalLineToRelative(dx)
            builder.close()
            return builder.nodes
        }

        /**
         * The factory is registered with the module by its primary type before it is returned, so
         * the caller gets back the same instance the module holds.
         */
        @JvmStatic
        fun <T> m(
            definition: BeanDefinition<T>,
            module: Module,
        ): FactoryInstanceFactory<T> {
            val factory = FactoryInstanceFactory(definition)
            module.indexPrimaryType(factory)
            return factory
        }

        /**
         * The response status and the optional JSON body are passed to mapBffError, and its result
         * is wrapped as a FailureResult.
         */
        @JvmStatic
        fun n(response: HttpResponse, body: JsonObject?): FailureResult =
            ResultKt.failure(response.status.mapBffError(body))

        @Composable
        @JvmStatic
        fun o(androidSpacer: Float, companion: Modifier.Companion) {
            Spacer(companion.height(androidSpacer.dp))
        }

        /**
         * Unlike A and q, this throws with no message.
         */
        @JvmStatic
        fun p(value: Int) {
            if (value == 0) throw NullPointerException()
        }

        // Names the first caller outside Intrinsics as the method whose parameter was null.
        @JvmStatic
        fun q(value: Int, paramName: String) {
            // The first loop skips frames until the Intrinsics class appears. The second skips all
            // consecutive Intrinsics frames, so element is the first frame after them.
            if (value == 0) {
                val stackTrace = Thread.currentThread().stackTrace
                val intrinsicsName = Intrinsics::class.java.name
                var index = 0
                while (stackTrace[index].className != intrinsicsName) index++
                while (stackTrace[index].className == intrinsicsName) index++
                val element = stackTrace[index]
                val message = androidx.compose.material3.b_2.w(
                    "Parameter specified as non-null is null: method ",
                    element.className, ".", element.methodName, ", parameter ",
                ).append(paramName).toString()
                throw NullPointerException(message)
            }
        }

        /**
         * Closing first ends the current subpath, so the following line begins a new subpath at
         * (text, startY).
         */
        @JvmStatic
        fun r(builder: PathBuilder, text: Float, startY: Float, dx: Float) {
            builder.close()
            builder.moveTo(text, startY)
            builder.horizontalLineToRelative(dx)
        }

        /**
         * The first pair of arguments is an absolute point for lineTo. The next two values are
         * relative moves from there.
         */
        @JvmStatic
        fun s(
            builder: PathBuilder, backgroundColor: Float, x: Float, dy: Float, dx: Float,
        ) {
            builder.lineTo(backgroundColor, x)
            builder.verticalLineToRelative(dy)
            builder.horizontalLineToRelative(dx)
        }

        /**
         * The URL is copied from absolutePath into builder, while the callback runs on
         * addFragment, which need not be the same builder.
         */
        @JvmStatic
        fun t(
            builder: HttpRequestBuilder,
            absolutePath: Url,
            strokeWidth: (HttpRequestBuilder) -> Unit,
            addFragment: HttpRequestBuilder,
        ) {
            builder.url.takeFrom(absolutePath)
            strokeWidth(addFragment)
        }

        /**
         * The name is written before the value, as name-then-value output requires. A key absent
         * from the map passes null as the value.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun u(
            map: HashMap<String, Any?>, cause: String, format: SchemeFlavor, key: String, info: ILogger,
        ) {
            val value = map[cause]
            format.name(key)
            format.value(info, value)
        }

        /**
         * Appends the g() text for the request class, then the delimiter, then the g() text for
         * the body's runtime class.
         */
        @JvmStatic
        fun v(
            reflection: kotlin.jvm.internal.O_2,
            request: Class<*>,
            index: StringBuilder,
            delimiter: String,
            getBody: JsonElement,
        ) {
            index.append(reflection.b(request).g())
            index.append(delimiter)
            index.append(reflection.b(getBody.javaClass).g())
        }

        // Validates both arguments before failing: the reified type is not available here.
        @JvmStatic
        fun w(
            scope: Scope?, scopeName: String, parameters: ParametersHolder?, parametersName: String,
        ) {
            // The function never returns normally: a null argument fails here, and otherwise the
            // calls below always throw.
            Intrinsics.checkNotNullParameter(scope, scopeName)
            Intrinsics.checkNotNullParameter(parameters, parametersName)
            Intrinsics.throwUndefinedForReified()
            throw NullPointerException()
        }

        /**
         * Closes the caller's open replace group and opens a new one with key, so the caller must
         * end this new group. It returns whether the lambda differs from the one recorded on the
         * last composition.
         */
        @JvmStatic
        fun x(onPlayerEvent: Function1<*, *>, composer: Composer, key: Int): Boolean {
            composer.endReplaceGroup()
            composer.startReplaceGroup(key)
            return composer.changed(onPlayerEvent)
        }

        @JvmStatic
        fun y(
            base: AnimatedContentScope?, baseName: String, entry: NavBackStackEntry?, entryName: String,
        ): Boolean {
            // Both arguments are checked for null by name before the trace state is read.
            Intrinsics.checkNotNullParameter(base, baseName)
            Intrinsics.checkNotNullParameter(entry, entryName)
            return isTraceInProgress()
        }

        /**
         * Returns a new builder with a vertical line of length targetY drawn from (startX,
         * startY).
         */
        @JvmStatic
        fun z(startX: Float, startY: Float, targetY: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(startX, startY)
            builder.verticalLineToRelative(targetY)
            return builder
        }
    }
}
