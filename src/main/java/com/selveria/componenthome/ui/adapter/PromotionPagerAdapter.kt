package com.selveria.componenthome.ui.adapter
