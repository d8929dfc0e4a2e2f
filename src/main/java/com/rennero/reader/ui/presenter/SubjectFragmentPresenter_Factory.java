/*
 * Supplies SubjectFragmentPresenter objects through Dagger's Factory interface, creating a new one
 * on each get() from a freshly requested BookApi and then applying member injection to it.
 */
package com.rennero.reader.ui.presenter;

import com.rennero.reader.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectFragmentPresenter_Factory implements Factory<SubjectFragmentPresenter> {
  private final MembersInjector<SubjectFragmentPresenter> membersInjector;

  private final Provider<BookApi> bookApiProvider;

  public SubjectFragmentPresenter_Factory(MembersInjector<SubjectFragmentPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    // A null argument is caught here only with assertions enabled; without them it is stored and
    // surfaces as a NullPointerException on the first get() call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SubjectFragmentPresenter get() {
    SubjectFragmentPresenter instance = new SubjectFragmentPresenter(bookApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubjectFragmentPresenter> create(
      MembersInjector<SubjectFragmentPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    return new SubjectFragmentPresenter_Factory(membersInjector, bookApiProvider);
  }
}
