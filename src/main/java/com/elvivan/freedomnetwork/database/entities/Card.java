package com.elvivan.freedomnetwork.database.entities;

/** The name data binding imports for database.Card; one implementation serves both names. */
public class Card extends com.elvivan.freedomnetwork.database.Card {
}
