package org.dalvefen

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.compose.ui.unit.toSize
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the app: starts the stand-in backend, points the app's settings at it and drives the real
 * MainActivity (with DalvefenApplication) under Robolectric, one step per argument:
 *   mvn -q test-compile exec:java -Dexec.mainClass=org.dalvefen.AppMain -Dexec.classpathScope=test \
 *       -Dexec.args="wait:Login tree 'type:Login email=ana@example.com' 'click:Login submit' shot:target/shots/a.png"
 * Steps: type:LABEL_OR_TAG=TEXT (replaces the field's text), click:TEXT_OR_DESCRIPTION (both look in an open
 * dialog or menu first; LABEL#N or TEXT#N takes the Nth match as `tree` prints them, #N alone the Nth text field
 * or clickable node; short of a match, they scroll the lists on screen forward to it, then bring it fully into
 * view), back, link:URL (an intent to MainActivity;
 * link:recovery:EMAIL and link:invite:EMAIL open the link of the last e-mail of that kind), pick:FILE (answers
 * the open image picker), wait:TEXT, tree, shot:FILE.png, landing (shows AdminApp(showLanding = true), as the
 * web start does). After each step, the URLs of the intents that the app started are printed.
 * The screen is 320x640dp unless -Ddalvefen.screen=QUALIFIERS says otherwise (w1280dp-h800dp-xhdpi: the wide layout).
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
// 320dp wide: at 360dp a Compose dialog that holds a text field never goes idle under Robolectric.
@Config(qualifiers = "w320dp-h640dp-xhdpi", application = DalvefenApplication::class)
class AppSession {
    // Started inside Robolectric's sandbox, before the activity, so the app's settings read its URL.
    private val backend = StandInBackend(seatsByPlan = mapOf("autonomo" to 10, "equipe" to 10))

    @get:Rule(order = 0)
    val koin = object : ExternalResource() {
        override fun before() {
            // -Ddalvefen.screen=QUALIFIERS, before the activity starts
            System.getProperty("dalvefen.screen")?.let { RuntimeEnvironment.setQualifiers(it) }
            val url = backend.start()
            listOf("supabase.url", "bff.baseUrl", "analytics.host").forEach { System.setProperty(it, url) }
        }
        override fun after() { stopKoin(); backend.stop() }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun onActivity(block: (MainActivity) -> Unit) = compose.activityRule.scenario.onActivity(block)

    // TEXT#N: the Nth match (from 1) as `tree` prints them, in an open dialog or menu when it holds one,
    // scrolled into view; an empty TEXT matches [any].
    private fun node(spec: String, any: SemanticsMatcher, named: (String) -> SemanticsMatcher): SemanticsNodeInteraction {
        val n = spec.substringAfterLast('#', "").toIntOrNull()
        val text = if (n == null) spec else spec.substringBeforeLast('#')
        val matcher = if (text.isEmpty()) any else named(text)
        val nth = n ?: 1
        val onTop = compose.onAllNodes(matcher and hasAnyAncestor(isDialog() or isPopup()))
        fun all() = if (onTop.fetchSemanticsNodes().isNotEmpty()) onTop else compose.onAllNodes(matcher)
        // Not composed yet (a row below a list's fold, a board column off to the side): scroll each list on
        // screen forward half a screen at a time, as a user would, counting each match once as it comes in.
        val seen = linkedSetOf<Int>()
        fun count() = all().fetchSemanticsNodes().onEach { seen += it.id }.let { seen.size }
        for (box in compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes()) {
            val across = box.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)
            val range = across ?: box.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) ?: continue
            while (count() < nth) {
                val at = range.value()
                compose.runOnIdle { box.config[SemanticsActions.ScrollBy].action?.invoke(if (across != null) box.size.width / 2f else 0f, if (across == null) box.size.height / 2f else 0f) }
                if (compose.runOnIdle { range.value() } == at) break
            }
        }
        val i = all().fetchSemanticsNodes().indexOfFirst { it.id == seen.elementAtOrNull(nth - 1) }
        return all()[if (i < 0) nth - 1 else i].also { reveal(it) }
    }

    // Fully into view along both axes: each list around the node scrolls to it, the closest first
    // (performScrollTo moves only the closest, which left a board card's button off screen).
    private fun reveal(target: SemanticsNodeInteraction) {
        fun delta(lo: Float, hi: Float, min: Float, max: Float) = if (lo < min) lo - min else if (hi > max) minOf(hi - max, lo - min) else 0f
        for (box in generateSequence(target.fetchSemanticsNode().parent) { it.parent }) {
            val scroll = box.config.getOrNull(SemanticsActions.ScrollBy)?.action ?: continue
            val node = target.fetchSemanticsNode()
            val at = Rect(node.positionInRoot, node.size.toSize())
            val view = box.boundsInRoot
            compose.runOnIdle { scroll(delta(at.left, at.right, view.left, view.right), delta(at.top, at.bottom, view.top, view.bottom)) }
        }
    }

    @Test
    fun run() {
        for (step in System.getProperty("dalvefen.steps").orEmpty().lines().filter { it.isNotBlank() }) {
            val cmd = step.substringBefore(':')
            val arg = step.substringAfter(':', "")
            println("> $step")
            when (cmd) {
                "type" -> {
                    val (field, text) = arg.substringBefore('=') to arg.substringAfter('=')
                    node(field, hasSetTextAction()) { hasTestTag(it) or (hasSetTextAction() and hasText(it)) }.performTextReplacement(text)
                }
                "click" -> node(arg, hasClickAction()) { hasText(it) or hasContentDescription(it) }.performClick()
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
                "tree" -> println(compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
                "shot" -> {
                    // Each window where it stands: a dialog centered over its dim, a menu at its x and y
                    val out = File(arg).apply { parentFile?.mkdirs() }
                    val views = compose.onAllNodes(isRoot()).fetchSemanticsNodes().map { (it.root as ViewRootForTest).view.rootView }
                    val bmp = Bitmap.createBitmap(views[0].width, views[0].height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bmp)
                    for (v in views) {
                        val lp = v.layoutParams as WindowManager.LayoutParams
                        if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawARGB((lp.dimAmount * 255).toInt(), 0, 0, 0)
                        val popup = lp.gravity == Gravity.TOP or Gravity.START
                        canvas.save()
                        canvas.translate(if (popup) lp.x.toFloat() else (bmp.width - v.width) / 2f, if (popup) lp.y.toFloat() else (bmp.height - v.height) / 2f)
                        v.draw(canvas)
                        canvas.restore()
                    }
                    out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("wrote $out")
                }
                "landing" -> onActivity { it.setContent { AdminApp(showLanding = true) } }
                else -> error("unknown step $step")
            }
            compose.waitForIdle()
            val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
            generateSequence { app.nextStartedActivity }.forEach { println("intent ${it.dataString ?: it.action}") }
        }
    }
}
