/*
 * Creates SubjectBookListDetailPresenter objects on demand for Dagger, passing a BookApi from its
 * provider into the constructor and then running the members injector, so every get() yields a
 * new, fully injected presenter.
 */
package com.rennero.reader.ui.presenter;

import com.rennero.reader.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectBookListDetailPresenter_Factory implements Factory<SubjectBookListDetailPresenter> {
  private final MembersInjector<SubjectBookListDetailPresenter> membersInjector;

  private final Provider<BookApi> bookApiProvider;

  public SubjectBookListDetailPresenter_Factory(
      MembersInjector<SubjectBookListDetailPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    // Both dependencies are set once here and never reassigned; the asserts are checked only when
    // the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SubjectBookListDetailPresenter get() {
    SubjectBookListDetailPresenter instance = new SubjectBookListDetailPresenter(bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubjectBookListDetailPresenter> create(
      MembersInjector<SubjectBookListDetailPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    return new SubjectBookListDetailPresenter_Factory(membersInjector, bookApiProvider);
  }
}
