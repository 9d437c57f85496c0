package com.brilaro.digitaltasbeehcounter.models

import java.util.Date

/**
 * A saved dhikr, stored as JSON through PrefConfig.
 */
data class Dhikr(val title: String, val count: Int, val dhikrSet: Int, val createdOn: Date?)
