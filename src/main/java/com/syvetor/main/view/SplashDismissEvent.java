package com.syvetor.main.view;

/**
 * Asks a showing splash screen to go away.
 */
public class SplashDismissEvent {
}
