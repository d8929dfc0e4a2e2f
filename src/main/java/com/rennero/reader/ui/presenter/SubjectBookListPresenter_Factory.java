/*
 * Builds SubjectBookListPresenter instances: the constructor receives a BookApi fetched from the
 * provider at call time, and the stored members injector finishes the object before get() returns
 * it.
 */
package com.rennero.reader.ui.presenter;

import com.rennero.reader.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectBookListPresenter_Factory implements Factory<SubjectBookListPresenter> {
  private final MembersInjector<SubjectBookListPresenter> membersInjector;

  private final Provider<BookApi> bookApiProvider;

  public SubjectBookListPresenter_Factory(
      MembersInjector<SubjectBookListPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SubjectBookListPresenter get() {
    SubjectBookListPresenter instance = new SubjectBookListPresenter(bookApiProvider.get());
    // Runs after construction because member injection needs a live instance; an exception thrown
    // by the provider or the constructor propagates out of get() before this line.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubjectBookListPresenter> create(
      MembersInjector<SubjectBookListPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    return new SubjectBookListPresenter_Factory(membersInjector, bookApiProvider);
  }
}
