package com.lanvatix.general.knowledge.urdu.pakistan;

/** Goes back from MainCategories. */
class BackClickListener3 extends BackClickListener {
    BackClickListener3(MainCategories activity) {
        super(activity);
    }
}
