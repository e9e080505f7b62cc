package com.lanvatix.general.knowledge.urdu.pakistan;

/** Goes back from GKCatagaries. */
class BackClickListener2 extends BackClickListener {
    BackClickListener2(GKCatagaries activity) {
        super(activity);
    }
}
