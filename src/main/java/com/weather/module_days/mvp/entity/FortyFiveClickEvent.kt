package com.weather.module_days.mvp.entity

/** Posted once the 45-day forecast was unlocked by watching an ad. */
class FortyFiveClickEvent
