package com.syvetor.gzsyhsdk.module.logout;

// Task instantiated and run before the logout tip screen is shown
public interface LogoutTask extends Runnable {

}
