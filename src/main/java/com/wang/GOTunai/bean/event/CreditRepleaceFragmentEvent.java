/*
 * Both fields are final and set in the constructor, so the event cannot change between posting and
 * delivery to its subscribers.
 */
package com.wang.GOTunai.bean.event;

/**
 * A profile step tells its host to go forward (isNext) or back from the step originName.
 */
public class CreditRepleaceFragmentEvent {
    private final boolean isNext;
    private final String originName;

    public CreditRepleaceFragmentEvent(boolean isNext, String originName) {
        this.isNext = isNext;
        this.originName = originName;
    }

    public boolean isNext() {
        return isNext;
    }

    public String getOriginName() {
        return originName;
    }
}
