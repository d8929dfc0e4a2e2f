/*
 * Produces SubRankPresenter instances: a BookApi from the provider goes into the constructor, and
 * the members injector then completes the object before it is handed back.
 */
package com.rennero.reader.ui.presenter;

import com.rennero.reader.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubRankPresenter_Factory implements Factory<SubRankPresenter> {
  private final MembersInjector<SubRankPresenter> membersInjector;

  private final Provider<BookApi> bookApiProvider;

  public SubRankPresenter_Factory(MembersInjector<SubRankPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SubRankPresenter get() {
    SubRankPresenter instance = new SubRankPresenter(bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubRankPresenter> create(
      MembersInjector<SubRankPresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    // Static entry point equivalent to the constructor, returning the factory typed as
    // Factory<SubRankPresenter>; each call creates a separate factory.
    return new SubRankPresenter_Factory(membersInjector, bookApiProvider);
  }
}
