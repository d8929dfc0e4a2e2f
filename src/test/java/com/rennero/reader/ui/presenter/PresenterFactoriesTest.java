/*
 * Runs each presenter's factory with an injector that records what it injects and a provider that
 * builds and records a fresh BookApi. It checks that every get() makes a new presenter, calls the
 * provider once, injects that presenter, and stores the provided BookApi in its bookApi field.
 */
package com.rennero.reader.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.rennero.reader.api.BookApi;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.junit.Test;

public class PresenterFactoriesTest {

    private static <T> void check(BiFunction<MembersInjector<T>, Provider<BookApi>, Factory<T>> create) throws Exception {
        final List<BookApi> provided = new ArrayList<>();
        final List<T> injected = new ArrayList<>();
        // injected::add serves as the MembersInjector, recording in order each instance passed to
        // injectMembers.
        Factory<T> factory = create.apply(injected::add, () -> {
            BookApi api = BookApi.getInstance(new OkHttpClient());
            provided.add(api);
            return api;
        });
        T first = factory.get();
        T second = factory.get();
        // The two results must differ, so the factory keeps no scope, and each must have been
        // injected exactly once, in the order it was created.
        assertNotSame(first, second);
        assertEquals(2, provided.size());
        assertEquals(2, injected.size());
        assertSame(first, injected.get(0));
        assertSame(second, injected.get(1));
        // The package-private field is read by reflection; this test is in the same package, so no
        // setAccessible call is needed.
        assertSame(provided.get(0), first.getClass().getDeclaredField("bookApi").get(first));
    }

    @Test
    public void eachFactoryBuildsANewPresenterWithTheProvidedBookApiAndInjectsIt() throws Exception {
        check(SearchPresenter_Factory::create);
        check(SubCategoryActivityPresenter_Factory::create);
        check(SubCategoryFragmentPresenter_Factory::create);
        check(SubRankPresenter_Factory::create);
        check(SubjectBookListDetailPresenter_Factory::create);
        check(SubjectBookListPresenter_Factory::create);
        check(SubjectFragmentPresenter_Factory::create);
        check(TopCategoryListPresenter_Factory::create);
        check(TopRankPresenter_Factory::create);
    }
}
