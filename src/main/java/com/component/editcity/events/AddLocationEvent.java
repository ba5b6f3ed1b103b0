package com.component.editcity.events;

/** Posted by the quick-add page when the user asks to locate again; AddCityActivity starts it. */
public class AddLocationEvent {
}
