/*
 * An empty model type with no fields, constructors or methods declared.
 */
package com.android.visitmures.home.fragments.calendar.eventcalendar.model;

public class CalendarListInitialiseModel {
}
