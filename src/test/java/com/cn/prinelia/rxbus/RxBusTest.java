/*
 * Checks that RxBus delivers a posted object only to subscribers of that object's class that are
 * still subscribed when it is posted. Three subscriptions are made: one to EventType, one to
 * String, and one to EventType that is cancelled at once. After the two posts, the first two
 * subscriptions are cancelled, so a second EventType post must reach no one.
 */
package com.cn.prinelia.rxbus;

import com.cn.prinelia.BackendTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RxBusTest extends BackendTestBase {
    @Test
    public void postReachesCurrentSubscribersOfItsTypeOnly() {
        List<EventType> events = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        List<EventType> left = new ArrayList<>();
        Subscription a = RxBus.getDefault().toObservable(EventType.class).subscribe(events::add);
        Subscription s = RxBus.getDefault().toObservable(String.class).subscribe(strings::add);
        // Subscribed and unsubscribed in the same statement, so left must stay empty.
        RxBus.getDefault().toObservable(EventType.class).subscribe(left::add).unsubscribe();

        EventType e = new EventType().setType(99).setExtra("x");
        RxBus.getDefault().post(e);
        RxBus.getDefault().post("s");
        a.unsubscribe();
        s.unsubscribe();
        // Posted after every subscription is cancelled, so events keeps only e.
        RxBus.getDefault().post(new EventType().setType(99));

        assertEquals(Collections.singletonList(e), events);
        assertEquals(Collections.singletonList("s"), strings);
        assertTrue(left.isEmpty());
    }
}
