/*
 * Checks how flavour maps and events are kept in the local database. Maps are fetched when missing
 * or stored at a lower version and are read from the database without the server. Fetches from
 * several threads at once all succeed, a failed write keeps nothing, and saving an event again
 * keeps a rating still marked for upload. All database work goes through offMain, which runs a
 * block on a new thread and waits for it. freshRepository clears the singletons so the next
 * getInstance starts with no maps in memory, and the stub server is stopped only inside try, with
 * finally restarting it.
 */
package com.norvonix.sampleox.events

import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.events.EventsService
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.flavormaps.database.FlavorMapRepository
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.system.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StubServer
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlin.concurrent.thread

class FlavorMapsTest : EventsAppTest() {

    /** Room refuses the main thread. */
    private fun <T> offMain(block: () -> T): T {
        // The block's outcome, value or exception, is captured as a Result; join makes the write
        // visible to this thread before it is read.
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        // getOrThrow rethrows here any exception the block threw, so failures surface in the test
        // itself.
        return result!!.getOrThrow()
    }

    /**
     * Maps each stored flavour map's id to its version, for example beer to 3 and cider to 1 after
     * start.
     */
    private fun stored() = offMain { AppDatabase().flavorMapDao().getAllBlocking().associate { it.id to it.version } }

    private fun sql(statement: String) = offMain { AppDatabase().openHelper.writableDatabase.execSQL(statement) }

    /**
     * Reads the first column of the first row as a Long, which suits a count(*) query.
     */
    private fun count(query: String) = offMain { AppDatabase().openHelper.readableDatabase.query(query).use { it.moveToFirst(); it.getLong(0) } }

    private fun springEvent() = offMain { SampleOxApp.sampleOxAPI.getEvent("e-spring").execute().body()!! }

    /** Drops the maps held in memory, as a new process would. */
    private fun freshRepository() {
        // Sets the static field named instance to null through reflection, since it isn't
        // reachable otherwise.
        FlavorMapRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        FlavorMapService.instance = null
    }

    @Test
    fun mapsAreFetchedWhenMissingOrOlderKeptAndReadFromTheDatabase() {
        start()
        settle { list().adapter!!.itemCount > 1 }
        assertEquals(mapOf("beer" to 3, "cider" to 1), stored())

        // With the stored beer map lowered to version 1, syncing with version 3 finds it older and
        // fetches it again.
        sql("UPDATE flavor_maps SET version = 1 WHERE id = 'beer'")
        freshRepository()
        assertTrue(offMain { FlavorMapService.getInstance().syncFlavorMapsBlocking(listOf("beer" to 3)) })
        assertEquals(3, stored()["beer"])

        freshRepository()
        // With the server down, every map read below can only come from the database.
        StubServer.stop()
        try {
            val beer = offMain { FlavorMapService.getInstance().getFlavorMapBlocking("beer", 3) }
            assertEquals("mango", beer.get("beer-aroma-mango").name)
            // an id the map lacks gives a placeholder flavour of that id in this map
            assertEquals("beer-gone" to "beer", beer.get("beer-gone").let { it.id to it.flavorMapId })
            // a newer version asked for while the server can't be reached falls back to the stored map
            assertEquals(3, offMain { FlavorMapService.getInstance().getFlavorMapBlocking("beer", 4) }.version)
        } finally {
            StubServer.start()
        }
    }

    @Test
    fun aMapAskedForAtVersionZeroIsFetchedWhenMissing() {
        // This test doesn't call start; it only waits for the device login before using the
        // service.
        settle { SessionsService.isDeviceLoggedIn() }
        assertTrue(offMain { FlavorMapService.getInstance().syncFlavorMapsBlocking(listOf("cider" to 0)) })
        assertEquals(mapOf("cider" to 1), stored())
    }

    /** Event loads and screens fetch maps on their own threads at once; each fetch gives its own answer. */
    @Test
    fun mapsFetchedAtOnceFromSeveralThreadsAreAllFetched() {
        settle { SessionsService.isDeviceLoggedIn() }
        // Six single-thread executors run the six syncs on separate threads at once: even i asks
        // for beer and odd i for cider, each at version 0.
        val fetches = (1..6).map { i -> Executors.newSingleThreadExecutor().submit(Callable {
            FlavorMapService.getInstance().syncFlavorMapsBlocking(listOf((if (i % 2 == 0) "beer" else "cider") to 0)) }) }
        // get blocks on each future in turn and rethrows any failure wrapped in
        // ExecutionException.
        assertEquals(List(6) { true }, fetches.map { it.get() })
        assertEquals(mapOf("beer" to 3, "cider" to 1), stored())
    }

    @Test
    fun aFailedEventSaveWritesNothingAndSaysSo() {
        settle { SessionsService.isDeviceLoggedIn() }
        val event = springEvent()
        // The trigger aborts every insert into tastings, so the save fails partway.
        sql("CREATE TRIGGER no_room BEFORE INSERT ON tastings BEGIN SELECT RAISE(ABORT, 'disk full'); END")
        assertFalse(offMain { EventsService(app).saveEventsBlocking(listOf(event)) })
        // No tasting_event row remains, although only the tastings insert was blocked.
        assertEquals(0L, count("SELECT count(*) FROM tasting_event"))
    }

    @Test
    fun aFailedMapWriteKeepsNoPartOfTheMapAndSaysSo() {
        settle { SessionsService.isDeviceLoggedIn() }
        // The trigger aborts every insert into flavors, so the map's own row could be written but
        // its flavours can't.
        sql("CREATE TRIGGER no_room BEFORE INSERT ON flavors BEGIN SELECT RAISE(ABORT, 'disk full'); END")
        assertFalse(offMain { FlavorMapService.getInstance().syncFlavorMapsBlocking(listOf("cider" to 0)) })
        // Empty means no flavor_maps row survived the failed flavours insert.
        assertEquals(emptyMap<String, Int>(), stored())
    }

    @Test
    fun savingAnEventAgainKeepsARatingNotYetUploaded() {
        settle { SessionsService.isDeviceLoggedIn() }
        val event = springEvent()
        assertTrue(offMain { EventsService(app).saveEventsBlocking(listOf(event)) })
        // The values are positional, so they must follow each table's column order.
        sql("INSERT INTO tasting_ratings VALUES ('r-local', 'tg-spring-lager', 'u-local', 'HEDONIC', 0, 1)")
        sql("INSERT INTO hedonic_ratings VALUES ('r-local', 'tg-spring-lager', 'u-local', 4, '')")
        assertTrue(offMain { EventsService(app).saveEventsBlocking(listOf(event)) })
        // Exactly one hedonic rating still joined to a tasting_ratings row with needsUpload = 1
        // means the resave neither dropped nor duplicated the local rating.
        assertEquals(1L, count("SELECT count(*) FROM hedonic_ratings h JOIN tasting_ratings r USING (ratingId) WHERE r.needsUpload = 1"))
    }
}
