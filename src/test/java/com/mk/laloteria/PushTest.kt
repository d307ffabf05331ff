/*
 * Captures the HTTP posts the push code makes, using a local server set as the HTTP proxy. Each
 * request body is decoded from form encoding into a map and queued, so a test takes posts in send
 * order and checks each field. The proxy system properties are saved before each test and restored
 * after it, so later tests see the JVM's settings unchanged.
 */
package com.mk.laloteria

import com.mk.laloteria.data.Data
import com.sun.net.httpserver.HttpServer
import com.valratro.michael.base.firebase.PushNotificationSubmit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Posts to BuildConfig.urlpush reach a local relay through the http proxy properties. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * Thread-safe queue: the server's handler thread adds posts while the test thread waits on
     * them.
     */
    private val posts = LinkedBlockingQueue<Map<String, String>>()
    private lateinit var relay: HttpServer
    private val saved = mutableMapOf<String, String?>()

    @Before
    fun setUp() {
        TestSupport.resetDatabase()
        // Port 0 lets the system pick a free port, which is read back from relay.address for the
        // proxy property.
        relay = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        relay.createContext("/") { ex ->
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            // Blank pairs are filtered out, so an empty body queues an empty map.
            posts.add(body.split("&").filter { it.isNotEmpty() }.associate {
                // limit = 2 keeps any '=' inside a value.
                val (k, v) = it.split("=", limit = 2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            })
            val ok = "ok".toByteArray()
            // Answers 200 with a short body so the client sees the post as delivered.
            ex.sendResponseHeaders(200, ok.size.toLong())
            ex.responseBody.use { it.write(ok) }
        }
        relay.start()
        for (k in listOf("http.proxyHost", "http.proxyPort")) saved[k] = System.getProperty(k)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", relay.address.port.toString())
    }

    @After
    fun tearDown() {
        // Waits up to one second for open exchanges. Properties that were unset are cleared rather
        // than set, since setProperty rejects null.
        relay.stop(1)
        for ((k, v) in saved) if (v == null) System.clearProperty(k) else System.setProperty(k, v)
    }

    /**
     * Blocks up to 10 seconds for the next post; the !! fails the test when none arrives.
     */
    private fun next(): Map<String, String> = posts.poll(10, TimeUnit.SECONDS)!!

    @Test
    fun sendsDevicePushWithStoredTokenAndPublicPushToAll() {
        // p1 exists without a token, and p2 has tok-2.
        TestSupport.db("jugadores/p1/id").setValue("p1")
        TestSupport.db("jugadores/p2/id").setValue("p2")
        TestSupport.db("jugadores/p2/token").setValue("tok-2")
        Data.sendPush("p1", "g0", "no", "token") // p1 has no token: nothing is sent
        Data.sendPush("p2", "g1", "Hola", "mundo")
        TestSupport.idle()

        // The device post carries the project, p2's token and a data JSON holding the game id and
        // the two message parts joined by a space.
        val device = next()
        assertEquals(BuildConfig.proyectpush, device["proyect"])
        assertEquals("tok-2", device["token"])
        val data = JSONObject(device["data"]!!)
        assertEquals("g1", data.getString("idgame"))
        assertEquals("Hola mundo", data.getString("msg"))
        // No second post arrives within 500 ms, so p1's push was dropped.
        assertNull(posts.poll(500, TimeUnit.MILLISECONDS))

        Data.sendPublicPush("Nuevo", "Ven")
        val public = next()
        assertEquals(BuildConfig.proyectpush, public["proyect"])
        assertEquals("all", public["topic"])
        // The broadcast post goes to topic "all", with the title and body in the notifcation
        // field.
        val notify = JSONObject(public["notifcation"]!!)
        assertEquals("Nuevo", notify.getString("title"))
        assertEquals("Ven", notify.getString("body"))
    }

    @Test
    fun formSendsEmptyJsonForUnsetPartsTopicOnlyWhenSetTokenOnlyForDevices() {
        // Sends one post per token, with "{}" for the unset notification and data and no topic. A
        // broadcast sends topic all and no token.
        PushNotificationSubmit(BuildConfig.urlpush, "proj").sendToDevices(listOf("t1", "t2"))
        for (token in listOf("t1", "t2")) {
            val post = next()
            assertEquals(listOf("proj", "{}", "{}", token, null),
                listOf(post["proyect"], post["notifcation"], post["data"], post["token"], post["topic"]))
        }
        PushNotificationSubmit(BuildConfig.urlpush, "proj").sendToAllDevices()
        val all = next()
        assertEquals(listOf("{}", "{}", "all", null), listOf(all["notifcation"], all["data"], all["topic"], all["token"]))
    }
}
