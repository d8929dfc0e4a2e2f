/*
 * Makes TopRankPresenter objects: get() constructs one with a BookApi from the provider and then
 * hands it to the members injector, returning a new presenter on every call.
 */
package com.rennero.reader.ui.presenter;

import com.rennero.reader.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopRankPresenter_Factory implements Factory<TopRankPresenter> {
  private final MembersInjector<TopRankPresenter> membersInjector;

  private final Provider<BookApi> bookApiProvider;

  public TopRankPresenter_Factory(MembersInjector<TopRankPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public TopRankPresenter get() {
    TopRankPresenter instance = new TopRankPresenter(bookApiProvider.get());
    // The constructor supplied only BookApi; the presenter's other injected members are set here,
    // so the object is incomplete until this call returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TopRankPresenter> create(MembersInjector<TopRankPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    return new TopRankPresenter_Factory(membersInjector, bookApiProvider);
  }
}
