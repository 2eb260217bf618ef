
&Í
Nevsky Inn
Nevsky InnR14:00°¤_