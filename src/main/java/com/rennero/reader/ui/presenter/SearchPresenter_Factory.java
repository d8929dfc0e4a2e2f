/*
 * Builds SearchPresenter objects for Dagger: get() asks the BookApi provider for an instance,
 * passes it to the constructor, then lets the members injector fill the remaining injected members
 * before returning the new presenter.
 */
package com.rennero.reader.ui.presenter;

import com.rennero.reader.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;

  private final Provider<BookApi> bookApiProvider;

  public SearchPresenter_Factory(MembersInjector<SearchPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    // These asserts reject null arguments only when Java assertions are enabled; otherwise a null
    // is stored and surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter instance = new SearchPresenter(bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector, Provider<BookApi> bookApiProvider) {
    return new SearchPresenter_Factory(membersInjector, bookApiProvider);
  }
}
