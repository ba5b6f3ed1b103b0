// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): an activity whose ActivityEvents
// AppDelegate pushes into provideLifecycleSubject().
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
