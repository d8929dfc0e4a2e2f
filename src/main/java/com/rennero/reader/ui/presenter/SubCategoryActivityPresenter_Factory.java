/*
 * Supplies a new SubCategoryActivityPresenter on each get() call, wired in two steps: constructor
 * injection with a BookApi taken from the provider, then member injection on the finished object.
 */
package com.rennero.reader.ui.presenter;

import com.rennero.reader.api.BookApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoryActivityPresenter_Factory implements Factory<SubCategoryActivityPresenter> {
  private final MembersInjector<SubCategoryActivityPresenter> membersInjector;

  private final Provider<BookApi> bookApiProvider;

  public SubCategoryActivityPresenter_Factory(
      MembersInjector<SubCategoryActivityPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SubCategoryActivityPresenter get() {
    SubCategoryActivityPresenter instance = new SubCategoryActivityPresenter(bookApiProvider.get());
    // Member injection has to follow construction because injectMembers needs an existing
    // instance; without it the presenter would be returned with its injected members never set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubCategoryActivityPresenter> create(
      MembersInjector<SubCategoryActivityPresenter> membersInjector,
      Provider<BookApi> bookApiProvider) {
    return new SubCategoryActivityPresenter_Factory(membersInjector, bookApiProvider);
  }
}
