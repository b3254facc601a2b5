/*
 * Holds one RxJava Disposable in a static field, reached through the INSTANCE singleton.
 */
package com.syvetor.step.deskcomponent.compete;

import io.reactivex.disposables.Disposable;

public class CompeteDisposable {
    private CompeteDisposable(){

    }
    private static Disposable disposable;
    public static final CompeteDisposable INSTANCE = new CompeteDisposable();

    /**
     * The reference is not cleared after dispose, and setDisposable does not dispose the one it
     * replaces.
     */
    public final void dispose() {
        if(disposable != null){
            disposable.dispose();
        }
    }

    public final void setDisposable(Disposable disposable) {
        CompeteDisposable.disposable = disposable;
    }

    public final Disposable getDisposable(){
        return disposable;
    }
}
