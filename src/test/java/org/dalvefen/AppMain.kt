package org.dalvefen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import java.io.File
import kotlin.system.exitProcess
import org.dalvefen.stubs.StandInBackend
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the app: starts the stand-in backend, points the app's settings at it and drives the real
 * MainActivity (with DalvefenApplication) under Robolectric, one step per argument:
 *   mvn -q test-compile exec:java -Dexec.mainClass=org.dalvefen.AppMain -Dexec.classpathScope=test \
 *       -Dexec.args="wait:Entrar tree 'type:E-mail=ana@example.com' click:Entrar shot:target/shots/a.png"
 * Steps: type:LABEL_OR_TAG=TEXT, click:TEXT_OR_DESCRIPTION, back, link:URL (an intent to MainActivity;
 * link:recovery:EMAIL and link:invite:EMAIL open the link of the last e-mail of that kind),
 * pick:FILE (answers the open image picker), wait:TEXT, tree, shot:FILE.png.
 */
object AppMain {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("dalvefen.steps", args.joinToString("\n"))
        // as in Surefire's argLine (exec:java runs in Maven's own JVM, without that argLine)
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
        }
        val result = JUnitCore().run(AppSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        println("AppSession: " + if (result.wasSuccessful()) "OK" else "FAILED")
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = DalvefenApplication::class)
class AppSession {
    // Started inside Robolectric's sandbox, before the activity, so the app's settings read its URL.
    private val backend = StandInBackend()

    @get:Rule(order = 0)
    val koin = object : ExternalResource() {
        override fun before() {
            val url = backend.start()
            listOf("supabase.url", "bff.baseUrl", "analytics.host").forEach { System.setProperty(it, url) }
        }
        override fun after() { stopKoin(); backend.stop() }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun onActivity(block: (MainActivity) -> Unit) = compose.activityRule.scenario.onActivity(block)

    private fun node(matcher: SemanticsMatcher) = compose.onAllNodes(matcher)[0]

    @Test
    fun run() {
        for (step in System.getProperty("dalvefen.steps").orEmpty().lines().filter { it.isNotBlank() }) {
            val cmd = step.substringBefore(':')
            val arg = step.substringAfter(':', "")
            println("> $step")
            when (cmd) {
                "type" -> {
                    val (field, text) = arg.substringBefore('=') to arg.substringAfter('=')
                    node(hasTestTag(field) or (hasSetTextAction() and hasText(field))).performTextInput(text)
                }
                "click" -> node(hasText(arg) or hasContentDescription(arg)).performClick()
                "back" -> onActivity { it.onBackPressedDispatcher.onBackPressed() }
                "link" -> {
                    val kind = arg.substringBefore(':')
                    val url = when (kind) {
                        "recovery" -> backend.recoveryLink(arg.substringAfter(':'), backend.baseUrl + "/auth/callback")
                        "invite" -> backend.inviteLink(arg.substringAfter(':'), backend.baseUrl + "/invite")
                        else -> arg
                    } ?: error("no $kind e-mail for ${arg.substringAfter(':')}")
                    println("link $url")
                    onActivity { a ->
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url), a, MainActivity::class.java)
                        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
                            .apply { isAccessible = true }.invoke(a, intent)
                    }
                }
                "pick" -> onActivity { a ->
                    val picker = shadowOf(a).nextStartedActivityForResult ?: error("no image picker is open")
                    val data = Intent().setData(Uri.fromFile(File(arg).absoluteFile))
                    shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, data)
                }
                "wait" -> compose.waitUntil(15_000) {
                    compose.onAllNodes(hasText(arg, substring = true)).fetchSemanticsNodes().isNotEmpty()
                }
                "tree" -> println(compose.onRoot().printToString())
                "shot" -> {
                    val out = File(arg).apply { parentFile?.mkdirs() }
                    val bmp = compose.onRoot().captureToImage().asAndroidBitmap()
                    out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("wrote $out")
                }
                else -> error("unknown step $step")
            }
            compose.waitForIdle()
        }
    }
}
