package com.calbelor.ui.screen.search.map.rendering.annotation.base

/**
 * How a map item looks on the map. What an annotation can do is told by the interfaces it
 * implements: [CustomizableAnnotation] sets up the item's marker, [ViewBasedAnnotation] gives the
 * view that the overlay shows for the selected item.
 */
interface Annotation
