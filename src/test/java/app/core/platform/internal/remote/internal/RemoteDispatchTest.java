/*
 * Checks that RequestProvider builds each Request from a name source, a config supplier and a tag
 * source. It also checks that DispatchTask passes the request's name and config, then the store
 * and callback it was given, in that order, to the dispatcher lambda.
 */
package app.core.platform.internal.remote.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import app.sdk.core.internal.internal.model.Value;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RemoteDispatchTest {
    @Test
    public void providedRequestsAreDispatchedWithTheirNameAndConfig() {
        RequestConfig config = new RequestConfig();
        RequestProvider provider = new RequestProvider(new NameSource(new Value("sync")), () -> config, new TagSource());
        Request first = (Request) provider.get();
        Request second = (Request) provider.get();
        assertEquals("sync", first.name);
        assertEquals(config, first.config);
        // Each get() builds a new request with its own tag.
        assertNotSame(first.tag, second.tag);

        StateStore store = new StateStore() { };
        DispatchCallback callback = new DispatchCallback() { };
        List<Object> dispatched = new ArrayList<>();
        // The lambda collects its four arguments so their order can be compared in one
        // assertEquals.
        new DispatchTask(first, (name, requestConfig, state, done) -> dispatched.addAll(List.of(name, requestConfig, state, done)),
                store, callback).run();
        assertEquals(List.of("sync", config, store, callback), dispatched);

        // A name supplier that returns a plain String instead of a Value makes get() fail with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new RequestProvider(() -> "sync", () -> config, new TagSource()).get());
    }
}
