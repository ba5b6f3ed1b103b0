// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): a screen whose life cycle events
// are pushed into a Subject, so RxLifecycleUtils can end requests with it.
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
