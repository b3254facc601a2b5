package com.syvetor.main.view;

/**
 * Posted when the main page has loaded its content.
 */
public class PageLoadEvent {
}
